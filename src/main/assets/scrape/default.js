// Scrapes any product page from what shops commonly put on it: the Open Graph and product meta
// tags (or schema.org itemprops), the first heading, and a weight or size stated in a table row or
// list item whose text names it. The app runs it as "(this function)();" in the page and parses
// the returned object as ScrapeInfo:
// {title, description, url, price: {currency, value}, images: [url], weight: {unit, value},
//  size: {unit, value: {length, width, height}}}. A weight comes back in a unit the app converts:
// "pound" (ounces as pounds) or "grams" (kilograms as grams). What the page lacks stays null.
function () {
    function clean(text) {
        return text == null ? null : text.replace(/\s+/g, ' ').trim();
    }

    function meta(names) {
        for (var i = 0; i < names.length; i++) {
            var node = document.querySelector('meta[property="' + names[i] + '"], meta[name="' + names[i] + '"], meta[itemprop="' + names[i] + '"]');
            if (node && clean(node.getAttribute('content'))) return clean(node.getAttribute('content'));
        }
        return null;
    }

    function itemprop(name) {
        var node = document.querySelector('[itemprop="' + name + '"]');
        return node ? clean(node.getAttribute('content') || node.textContent) : null;
    }

    // The text after the first word naming it in a table row, list item or definition, e.g.
    // "Item Weight 2.5 pounds" for "weight".
    function stated(word) {
        var rows = document.querySelectorAll('tr, li, dl, p');
        for (var i = 0; i < rows.length; i++) {
            var row = clean(rows[i].textContent);
            var at = row.toLowerCase().indexOf(word);
            if (at >= 0 && /\d/.test(row.substring(at))) return row.substring(at + word.length);
        }
        return null;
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

    var heading = document.querySelector('h1');
    var amount = meta(['product:price:amount', 'og:price:amount', 'price']) || itemprop('price');
    var value = amount ? parseFloat(amount.replace(/,/g, '').replace(/[^\d.]/g, '')) : NaN;
    var image = meta(['og:image', 'twitter:image', 'image']);
    var picture = document.querySelector('img[itemprop="image"], main img, body img');

    return {
        title: meta(['og:title', 'twitter:title', 'name']) || (heading ? clean(heading.textContent) : null) || clean(document.title),
        description: meta(['og:description', 'description']),
        url: location.href,
        price: isNaN(value) ? null : {currency: meta(['product:price:currency', 'og:price:currency', 'priceCurrency']) || itemprop('priceCurrency'), value: value},
        images: image ? [image] : picture ? [picture.src] : [],
        weight: weight(stated('weight')),
        size: size(stated('dimensions') || stated('size'))
    };
}
