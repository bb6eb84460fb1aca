/*
 * Supplies the fixed filter and sort option lists for each screen, each paired with the group that
 * decides whether FilterSetup persists the choice. It also turns chosen filters into a query
 * string. query joins the items' constants as repeated type=value pairs. It falls back to the
 * default values when the list is empty, and returns an empty string when both are empty.
 */
package com.symebex.app.ui.filter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.misc.Tuple;

import java.util.List;

import static java.util.Arrays.asList;

public class FilterItemUtil {

    public static Tuple<List<FilterItem>, FilterItem.Group> notifications() {
        return new Tuple<>(asList(
                new FilterItem().setName(R.string.general).setConstant(FilterBy.GENERAL),
                new FilterItem().setName(R.string.matches).setConstant(FilterBy.MATCHES),
                new FilterItem().setName(R.string.chat).setConstant(FilterBy.CHAT)
        ), FilterItem.Group.ANY);
    }

    public static Tuple<List<FilterItem>, FilterItem.Group> myTrips() {
        return tripsOrShipments(FilterItem.Group.MY_TRIPS);
    }

    public static Tuple<List<FilterItem>, FilterItem.Group> myShipments() {
        return tripsOrShipments(FilterItem.Group.MY_SHIPMENTS);
    }

    /**
     * Trips and shipments offer the same two options; only the group differs, so each keeps its
     * own saved choice.
     */
    private static Tuple<List<FilterItem>, FilterItem.Group> tripsOrShipments(FilterItem.Group group) {
        return new Tuple<>(asList(
                new FilterItem().setName(R.string.ongoing).setConstant(FilterBy.ONGOING),
                new FilterItem().setName(R.string.ended).setConstant(FilterBy.ENDED)
        ), group);
    }

    public static Tuple<List<FilterItem>, FilterItem.Group> deals() {
        return new Tuple<>(asList(
                new FilterItem().setName(R.string.paid).setConstant(FilterBy.PAID),
                new FilterItem().setName(R.string.negotiating).setConstant(FilterBy.NEGOTIATING),
                new FilterItem().setName(R.string.expired).setConstant(FilterBy.EXPIRED),
                new FilterItem().setName(R.string.canceled).setConstant(FilterBy.CANCELLED)
        ), FilterItem.Group.ANY);
    }

    public static Tuple<List<FilterItem>, FilterItem.Group> dealsSortBy() {
        return new Tuple<>(asList(
                new FilterItem().setName(R.string.creation_date).setConstant(FilterBy.CREATION_DATE),
                new FilterItem().setName(R.string.reward).setConstant(FilterBy.REWARD),
                new FilterItem().setName(R.string.weight).setConstant(FilterBy.WEIGHT)
        ), FilterItem.Group.ANY);
    }

    /**
     * Example with type "status": constants ["paid", "expired"] give "status=paid&status=expired".
     * A single constant "paid" gives "status=paid" through the prefix step below.
     */
    public static String query(List<FilterItem> filters, String type, String... defaultValue) {
        Optional<String> query = createQuery(
                Stream.of(filters).map(FilterItem::getConstant).toList(),
                type
        );
        // An empty list reduces to an empty Optional, so the defaults are tried next.
        if (query.isPresent() == false)
            query = createQuery(asList(defaultValue), type);
        if (query.isPresent() == false)
            return "";

        String filterQuery = query.get();
        // A lone value never reaches the reducer, so it still lacks the "type=" prefix and gets it
        // here.
        if (filterQuery.contains(type) == false)
            filterQuery = type + "=" + filterQuery;
        return filterQuery;

    }

    /**
     * The first reduce call prefixes both values. Later calls see that the accumulator already
     * contains type and only append. For example, a, b, c give "t=a&t=b", then "t=a&t=b&t=c".
     */
    private static Optional<String> createQuery(List<String> filters, String type) {
        return Stream.of(filters)
                .reduce((string, string2) -> {
                    if (string.contains(type) == false)
                        return type + "=" + string + "&" + type + "=" + string2;

                    return string + "&" + type + "=" + string2;
                });
    }
}
