package com.symebex.app.shared.scrapper;

import static org.junit.Assert.assertEquals;

import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.util.gson.GsonUtil;

import org.junit.Test;

/**
 * The weight a product page states becomes the shipment item's weight in kilograms, as the
 * scrape result is parsed (ScrapeWebClient) and turned into an item.
 */
public class ScrapedWeightTest {

    private static ShipmentItem itemFrom(String weightJson) {
        ScrapeInfo info = GsonUtil.fromJson("{\"title\":\"Desk lamp\",\"weight\":" + weightJson + "}", ScrapeInfo.class);
        return info.toShipmentItem();
    }

    @Test
    public void poundsAndGramsBecomeKilograms() {
        assertEquals(4.54, itemFrom("{\"unit\":\"Pound\",\"value\":10}").getWeight(), 1e-9);
        assertEquals(0.25, itemFrom("{\"unit\":\"grams\",\"value\":250}").getWeight(), 1e-9);
    }

    @Test
    public void unknownUnitOrMissingValueKeepsTheItemsDefault() {
        Double defaultWeight = new ShipmentItem().getWeight();
        assertEquals(defaultWeight, itemFrom("{\"unit\":\"lbs\",\"value\":3}").getWeight());
        assertEquals(defaultWeight, itemFrom("{\"unit\":\"pound\"}").getWeight());
        assertEquals(defaultWeight, itemFrom("null").getWeight());
    }
}
