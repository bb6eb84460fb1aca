package com.velvefen.passbase_sdk.zoom_processors;

/**
 * What the face session does after the server's answer.
 */
enum UXNextStep {
    Succeed,
    Retry,
    Cancel
}
