package com.velvefen.passbase_sdk.router

class RStep {
    /**
     * Keys become router step names in iteration order; values feed currentStepDocTypes.
     */
    var apiStep: MutableMap<String, MutableList<String>?> = mutableMapOf()
}
