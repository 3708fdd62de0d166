package com.mivavio.coreui.dagger;

/**
 * Implemented by every screen that owns a Dagger component, so that its fragments can reach that
 * component (BaseFragment.getComponent) instead of building their own.
 */
public interface HasComponent<C> {
    C component();
}
