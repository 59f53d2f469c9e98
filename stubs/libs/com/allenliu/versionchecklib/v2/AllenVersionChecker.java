// Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib.v2): the entry point. downloadOnly gives a
// DownloadBuilder for the UIData; cancelAllMission stops every download started through it.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        DownloadBuilder builder = new DownloadBuilder(uiData);
        missions.add(builder);
        return builder;
    }

    public void cancelAllMission() {
        for (DownloadBuilder builder : missions) {
            builder.cancel();
        }
        missions.clear();
    }
}
