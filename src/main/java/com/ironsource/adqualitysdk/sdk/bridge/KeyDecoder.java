package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class KeyDecoder extends Check {
    private static char charMask = '\uf137';
    private static long longMask;
    private static int phase = 1;
    private static int cycle;
    private static int intMask;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getLabel() {
        int i = cycle + 107;
        phase = i % 128;
        char glyphWidth;
        int gidForName;
        if (i % 2 == 0) {
            glyphWidth = (char) View.MeasureSpec.makeMeasureSpec(0, 1);
            gidForName = -1152325529 >> TextUtils.lastIndexOf("", '\u0019', 1, 0);
        } else {
            glyphWidth = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            gidForName = TextUtils.lastIndexOf("", '0', 0, 0) - 1152325529;
        }
        String intern = decodeText("", glyphWidth, "\u0000\u0000\u0000\u0000", gidForName, "").intern();
        int i2 = phase + 115;
        cycle = i2 % 128;
        if (i2 % 2 == 0) {
            return intern;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final Class getTargetClass() {
        int current = phase;
        int i = current + 71;
        cycle = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 64 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        current += 33;
        cycle = current % 128;
        if ((current % 2 != 0 ? 31 : 10) == 10) {
            return IronSourceAdQuality.class;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final BaseBridge createFactory() {
        String key = getKey();
        XorNameAdapter xorNameAdapter = new XorNameAdapter(key);
        int i = cycle + 77;
        phase = i % 128;
        int i1 = i % 2;
        return xorNameAdapter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Check
    public final String getKey() {
        char c;
        int i;
        int i2 = phase + 97;
        cycle = i2 % 128;
        if (i2 % 2 != 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            c = (char) (35266 - (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1));
            i = Process.myPid() * 115;
        } else {
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            c = (char) ((zoomControlsTimeout2 < 0 ? -1 : zoomControlsTimeout2 == 0 ? 0 : 1) + 35266);
            i = Process.myPid() >> 22;
        }
        return decodeText("", c, "\u0000\u0000\u0000\u0000", i, "").intern();
    }

    // Decodes the text with a keystream derived from the seed chars, then xors with the class masks.
    private static String decodeText(String str, char c, String str2, int i, String str3) {
        char[] cArr;
        char[] cArr2;
        char[] cArr3;
        if (str3 != null) {
            cArr = str3.toCharArray();
        } else {
            cArr = null;
        }
        if (str2 != null) {
            cArr2 = str2.toCharArray();
        } else {
            cArr2 = null;
        }
        if (str != null) {
            cArr3 = str.toCharArray();
        } else {
            cArr3 = null;
        }
        String result;
        synchronized (StreamState.lock) {
            char[] cArr4 = cArr.clone();
            char[] cArr5 = cArr2.clone();
            cArr4[0] = (char) (c ^ cArr4[0]);
            cArr5[2] += (char) i;
            int length = cArr3.length;
            char[] cArr6 = new char[length];
            StreamState.index = 0;
            while (StreamState.index < length) {
                int i2 = (StreamState.index + 2) % 4;
                int i3 = (StreamState.index + 3) % 4;
                StreamState.current = (char) ((cArr4[StreamState.index % 4] * 32718 + cArr5[i2]) % 65535);
                cArr5[i3] = (char) ((cArr4[i3] * 32718 + cArr5[i2]) / 65535);
                cArr4[i3] = StreamState.current;
                int position = StreamState.index;
                char c1 = cArr3[StreamState.index];
                cArr6[position] = (char) (int) (cArr4[i3] ^ c1 ^ longMask ^ intMask ^ charMask);
                StreamState.index++;
            }
            result = new String(cArr6);
        }
        return result;
    }
}
