/*
 * Lists the four states an ItemImage's operation field can take; ItemImage defaults to REMOTE, and
 * images built from picker paths use LOCAL.
 */
package com.symebex.app.data.model.db;

public enum ImageOperation {
    REMOTE, LOCAL, SCRAP, TO_DELETE
}
