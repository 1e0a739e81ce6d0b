package com.obrora.modbase.utils;

/**
 * Three values that can be changed in place.
 */
public class MutableTriple<A, B, C> {
    public A first;
    public B second;
    public C third;

    public MutableTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
