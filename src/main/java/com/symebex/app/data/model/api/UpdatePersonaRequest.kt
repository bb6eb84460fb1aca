package com.symebex.app.data.model.api

import com.google.gson.annotations.SerializedName

/**
 * Data model for the Update Persona request.
 */
data class UpdatePersonaRequest(@SerializedName("main_persona") var persona: String)
