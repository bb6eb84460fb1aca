/*
 * Wraps a TripQuestions so that Gson serializes it under a "questions" key in a JSON object.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class TripQuestionsRequest {

  @SerializedName("questions")
  public com.symebex.app.data.model.api.TripQuestions questions;

  public TripQuestionsRequest(TripQuestions questions) {
    this.questions = questions;
  }
}
