/*
 * Defines the package's custom C2D_MESSAGE permission name as a string constant.
 */
package com.selnono.nayabjillani.nahiasanyesafar;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selnono.nayabjillani.nahiasanyesafar.permission.C2D_MESSAGE";
    }
}
