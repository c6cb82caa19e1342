// Stand-in for the Chartboost SDK (an ad service no registry here serves).
package com.chartboost.sdk;

public class CBLocation {
    public static final String LOCATION_DEFAULT = "Default";
}
