/*
 * Callbacks matching a fragment's start, stop, destroy and view-destroy stages.
 */
package com.obrora.newbieguide.lifecycle;

public interface FragmentLifecycle {

    void onStart();

    void onStop();

    void onDestroy();

    void onDestroyView();
}
