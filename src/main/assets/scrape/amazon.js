// Scrapes a product page laid out as the big marketplace lays its pages out: #productTitle, the
// price block, the main picture (#landingImage) and the product details (a table or bullets whose
// rows start "Item Weight", "Product Dimensions"). The app runs it as "(this function)();" in the
// page and parses the returned object as ScrapeInfo:
// {title, description, url, price: {currency, value}, images: [url], weight: {unit, value},
//  size: {unit, value: {length, width, height}}}. A weight comes back in a unit the app converts:
// "pound" (ounces as pounds) or "grams" (kilograms as grams). What the page lacks stays null.
function () {
    function clean(text) {
        return text == null ? null : text.replace(/[\s\u200e\u200f]+/g, ' ').trim();
    }

    function first(selectors) {
        for (var i = 0; i < selectors.length; i++) {
            var node = document.querySelector(selectors[i]);
            if (node && clean(node.textContent)) return clean(node.textContent);
        }
        return null;
    }

    function meta(property) {
        var node = document.querySelector('meta[property="' + property + '"], meta[name="' + property + '"]');
        return node ? clean(node.getAttribute('content')) : null;
    }

    // The value of the details row whose label starts with the given text, e.g. "2.5 pounds".
    function detail(label) {
        var rows = document.querySelectorAll('#productDetails_techSpec_section_1 tr, #productDetails_detailBullets_sections1 tr, #prodDetails tr, #detailBullets_feature_div li');
        for (var i = 0; i < rows.length; i++) {
            var row = clean(rows[i].textContent);
            if (row.toLowerCase().indexOf(label) === 0) return row.substring(label.length).replace(/^[\s:]+/, '');
        }
        return null;
    }

    function price() {
        var text = first(['#corePrice_feature_div .a-price .a-offscreen', '#priceblock_dealprice', '#priceblock_ourprice', '.a-price .a-offscreen']);
        if (!text) return null;
        var symbols = {'$': 'USD', '\u00a3': 'GBP', '\u20ac': 'EUR'};
        var value = parseFloat(text.replace(/,/g, '').replace(/[^\d.]/g, ''));
        return {currency: symbols[text.charAt(0)] || text.replace(/[\d.,\s]/g, '') || null, value: isNaN(value) ? null : value};
    }

    function weight(text) {
        var match = text && text.match(/([\d.,]+)\s*(pounds?|lbs?|ounces?|oz|kilograms?|kg|grams?|g)\b/i);
        if (!match) return null;
        var value = parseFloat(match[1].replace(/,/g, ''));
        var unit = match[2].toLowerCase();
        if (unit.charAt(0) === 'p' || unit.charAt(0) === 'l') return {unit: 'pound', value: value};
        if (unit.charAt(0) === 'o') return {unit: 'pound', value: value / 16};
        if (unit.charAt(0) === 'k') return {unit: 'grams', value: value * 1000};
        return {unit: 'grams', value: value};
    }

    function size(text) {
        var match = text && text.match(/([\d.]+)\s*x\s*([\d.]+)\s*x\s*([\d.]+)\s*([a-z]*)/i);
        if (!match) return null;
        return {
            unit: match[4] || null,
            value: {length: parseFloat(match[1]), width: parseFloat(match[2]), height: parseFloat(match[3])}
        };
    }

    var images = [];
    var picture = document.querySelector('#landingImage, #imgTagWrapperId img');
    if (picture) images.push(picture.getAttribute('data-old-hires') || picture.src);
    var dimensions = detail('product dimensions') || detail('package dimensions');

    return {
        title: first(['#productTitle', '#title']) || meta('og:title') || clean(document.title),
        description: first(['#feature-bullets']) || meta('description'),
        url: location.href,
        price: price(),
        images: images,
        weight: weight(detail('item weight') || (dimensions && dimensions.split(';')[1])),
        size: size(dimensions)
    };
}
