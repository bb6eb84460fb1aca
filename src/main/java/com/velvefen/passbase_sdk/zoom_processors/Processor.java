package com.velvefen.passbase_sdk.zoom_processors;

/**
 * Base of the face-session processors: whether the session succeeded, and the hook for a session
 * token that could not be fetched.
 */
public abstract class Processor {

    public abstract boolean isSuccess();

    /**
     * Called when no session token came back, so no face session starts.
     */
    public interface SessionTokenErrorCallback {
        void onError();
    }
}
