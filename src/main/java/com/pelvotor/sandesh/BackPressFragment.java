package com.pelvotor.sandesh;

/**
 * An interface, that allows a Fragment to handle back press events in any class
 */
public interface BackPressFragment {

    /**
     * Called on a back press; the returned flag tells the calling code the outcome.
     */
    boolean handleBackPress();
}
