/* Stand-in for Google's API client (com.google.android.gms.common.api): the result of a call. */
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
