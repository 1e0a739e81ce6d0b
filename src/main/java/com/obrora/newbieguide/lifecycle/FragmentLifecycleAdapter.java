/*
 * Implements every FragmentLifecycle callback with an empty body, so a subclass overrides only the
 * stages it needs.
 */
package com.obrora.newbieguide.lifecycle;

public abstract class FragmentLifecycleAdapter implements FragmentLifecycle{

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDestroyView() {

    }

}
