package com.mivavio.sellers.service.location_service;

/**
 * Receives the permission results delivered to the launcher. The app asks for no location
 * permission, so there is nothing to act on and results are ignored.
 */
public class MyLocationService {

    private static final MyLocationService INSTANCE = new MyLocationService();

    private MyLocationService() {
    }

    public static MyLocationService getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
