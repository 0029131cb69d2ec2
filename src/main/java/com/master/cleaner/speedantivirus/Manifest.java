package com.master.cleaner.speedantivirus;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.master.cleaner.speedantivirus.permission.C2D_MESSAGE";
    }
}
