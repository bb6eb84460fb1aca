package com.symebex.app.data.model.api;

import com.symebex.app.data.ChatMessage;

/**
 * One page of chat history, newest message first.
 */
public class ChatResponse extends ApiPagingResponse<ChatMessage> {
}
