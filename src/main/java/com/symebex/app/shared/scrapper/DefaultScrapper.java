/*
 * Fallback scraper that accepts any text containing "http", takes the URL from that point onward,
 * and runs the default script asset.
 */
package com.symebex.app.shared.scrapper;

public class DefaultScrapper extends Scrapper {
    @Override
    public boolean canScrape(String text) {
        return text.contains("http");
    }

    @Override
    protected String url(String text) {
        return text.substring(text.indexOf("http")).trim();
    }

    @Override
    protected String scriptPath() {
        return "scrape/default.js";
    }
}
