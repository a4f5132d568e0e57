/* Stand-in for Google's API client (com.google.android.gms.common.api): an API a client adds. */
package com.google.android.gms.common.api;

public final class Api {
}
