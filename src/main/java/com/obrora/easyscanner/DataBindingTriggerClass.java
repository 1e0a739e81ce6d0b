/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.obrora.easyscanner;

public class DataBindingTriggerClass {
}
