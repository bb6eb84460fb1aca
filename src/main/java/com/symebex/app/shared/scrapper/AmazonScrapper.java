package com.symebex.app.shared.scrapper;

public class AmazonScrapper extends Scrapper {
    public static String SCRIPT_PATH = "scrape/amazon.js";

    @Override
    public boolean canScrape(String text) {
        return text.contains("www.amazon.com");
    }

    @Override
    protected String url(String text) {
        return text.substring(text.indexOf("http")).trim();
    }

    @Override
    protected String scriptPath() {
        return SCRIPT_PATH;
    }


}
