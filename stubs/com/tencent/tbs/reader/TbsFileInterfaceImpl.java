// Stand-in for the Tencent TBS document reader SDK (com.tencent.tbs.reader, not served by any
// registry). The reader engine is not here: initEngine and openFileReader answer -1 (engine not
// available) and show nothing, closeFileReader does nothing.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static int initEngine(Context context) {
        return -1;
    }

    public int openFileReader(Context context, Bundle bundle, ITbsReaderCallback callback, FrameLayout layout) {
        return -1;
    }

    public void closeFileReader() {
    }
}
