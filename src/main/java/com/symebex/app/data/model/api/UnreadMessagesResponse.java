/*
 * Holds unread counts for four categories and exposes each count, and their sum, as strings for
 * display. For example, chat 2, deals 1, matches 0 and news 3 give getTotalString() "6".
 */
package com.symebex.app.data.model.api;

public class UnreadMessagesResponse {

    public int chat;
    public int deals;
    public int matches;
    public int news;

    public String getTotalString() {
        return String.valueOf(getTotal());
    }

    /**
     * The total is recomputed on every call, so a setNews call changes it immediately.
     */
    public int getTotal() {
        return chat + deals + matches + news;
    }

    public String getChatString() {
        return String.valueOf(chat);
    }

    public String getDealsString() {
        return String.valueOf(deals);
    }

    public String getMatchesString() {
        return String.valueOf(matches);
    }

    public String getNewsString() {
        return String.valueOf(news);
    }

    /**
     * setNews is the only setter and returns this for chaining.
     */
    public UnreadMessagesResponse setNews(int news) {
        this.news = news;
        return this;
    }
}
