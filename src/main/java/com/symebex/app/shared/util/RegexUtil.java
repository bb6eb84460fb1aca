/*
 * Matches and parses deep-link URLs on the carrier.example host. pathOnly strips the scheme, the
 * host, an optional "v2/" prefix and a simple query string. The match and number helpers work on
 * the path that remains, while query values are read separately through Uri. Patterns are compiled
 * case-insensitively.
 */
package com.symebex.app.shared.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.symebex.app.shared.deeplink.DeepLinkInfo;
import com.symebex.app.ui.inbox.tab.InboxTabType;

import java.util.regex.Pattern;

public class RegexUtil{

    /**
     * Matches "?" followed by one or more &-joined pairs of word characters, where the key or the
     * value may be empty but not both. For example, "?id=5&x=" matches. Characters outside \w,
     * such as "-" or "%", stop the match and leave the query in place.
     */
    public static final String QUERY_PATTERN = "\\?(?:\\w+=\\w*|=\\w+)(?:&(?:\\w+=\\w*|=\\w+))*";

    public static Pattern compile(String regex){
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    public static boolean match(String url, String regexPattern){
        return match(url, compile(regexPattern));
    }

    public static boolean match(String url, Pattern pattern){
        // matches() requires the whole stripped path to fit the pattern, not just part of it.
        return pattern.matcher(pathOnly(url)).matches();
    }

    public static long numberFromPath(DeepLinkInfo item){
        String path = pathOnly(item.getOriginalLink());
        return extractNumberFromPath(path);

    }

    public static long extractNumberFromPath(String path){
        // Removes runs of letters, each with an optional leading "#" and "/" and an optional
        // trailing "/". For example, "orders/123/details" becomes "123". Any other leftover
        // character, or an empty result, makes parseLong throw NumberFormatException.
        path = path.replaceAll("(#)?(/)?([a-zA-Z]+(/)?)", "");
        path = path.replaceAll(QUERY_PATTERN, "");
        return Long.parseLong(path);
    }

    public static String pathOnly(String url){

        // TextUtils.isEmpty covers null as well as "".
        if(TextUtils.isEmpty(url))
            return "";

        // Strips the scheme and the carrier.example host, allowing one hyphen in the subdomain and
        // an optional "v2/" prefix.
        String replaceBaseUrl = "[a-zA-Z]+://([a-zA-Z]+)(-)?([a-zA-Z]+)?.carrier.example/(v2/)?";

        return url.replaceAll(replaceBaseUrl, "")
            .replaceAll(QUERY_PATTERN, "");
    }

    public static boolean isUrlValid(String url){
        if(TextUtils.isEmpty(url))
            return false;
        // WEB_URL must match the whole string, not a substring.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static String getQRCodeFromLink(String link){
        return queryParamFromPath(link, "qr_code");
    }

    public static String getDealFlowFromLink(String link){
        return queryParamFromPath(link, "flow");
    }

    public static InboxTabType getInboxTabTypeFromLink(String link){
        String typeValue = queryParamFromPath(link, "type");
        // A missing or empty "type" parameter defaults to NEWS; any other value is resolved by
        // fromValue.
        if(typeValue.isEmpty()){
            return InboxTabType.NEWS;
        }
        return InboxTabType.fromValue(typeValue);
    }

    private static String queryParamFromPath(String path, String key){
        Uri uri = Uri.parse(path);
        String value = uri.getQueryParameter(key);
        // getQueryParameter returns null for an absent key, so it is normalized to "" and callers
        // can test it with isEmpty.
        return value == null ? "" : value;
    }

}
