// Part of the stand-in for Baidu's map, search and location SDKs (no registry serves them): the
// settings on this machine that take the place of Baidu's servers. They are read, at each use, from
// a UTF-8 properties file: the path in the system property "rqz.baidu.config", else
// ~/.rqz/baidu.properties. Keys:
//   location.latitude, location.longitude  the position LocationClient reports (bd09ll degrees);
//                                          without them every fix fails
//   location.radius                        its accuracy in metres (default 30)
//   location.city, location.address        the city and the address it reports
//   place.<any> = name|address|latitude|longitude|city
//                                          the places that searches answer with
package com.baidu.mapapi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class LocalHost {

    private LocalHost() {
    }

    public static Properties settings() {
        String path = System.getProperty("rqz.baidu.config",
                System.getProperty("user.home") + File.separator + ".rqz" + File.separator + "baidu.properties");
        Properties properties = new Properties();
        File file = new File(path);
        if (file.isFile()) {
            try {
                Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                try {
                    properties.load(reader);
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                properties.clear();
            }
        }
        return properties;
    }

    /** The places of the settings; lines that don't parse are left out. */
    public static List<PoiInfo> places() {
        Properties settings = settings();
        List<String> keys = new ArrayList<String>(settings.stringPropertyNames());
        java.util.Collections.sort(keys);
        List<PoiInfo> places = new ArrayList<PoiInfo>();
        for (String key : keys) {
            if (!key.startsWith("place.")) {
                continue;
            }
            String[] parts = settings.getProperty(key).split("\\|", -1);
            if (parts.length < 4) {
                continue;
            }
            try {
                PoiInfo place = new PoiInfo();
                place.name = parts[0].trim();
                place.address = parts[1].trim();
                place.location = new LatLng(Double.parseDouble(parts[2].trim()), Double.parseDouble(parts[3].trim()));
                place.city = parts.length > 4 ? parts[4].trim() : "";
                places.add(place);
            } catch (NumberFormatException e) {
                // not a place
            }
        }
        return places;
    }
}
