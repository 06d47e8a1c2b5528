package com.pelvotor.sandesh;

/**
 * A custom Fragment interface, to handle runtime permissions
 */
public interface PermissionsFragment {

    /**
     * Returns the runtime permission names this fragment needs.
     */
    String[] requiredPermissions();
}
