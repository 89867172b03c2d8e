/*
 * Replaces ARouter's package lookup with a class-path scan: each directory the class loader finds
 * for the package path is listed, and every .class file directly inside becomes a fully qualified
 * name in one set, so the same class found in two directories appears once.
 */
package com.zaldeto.web3;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter scans the APK's dex files for its route
 * classes; under Robolectric there is no dex, so this lists the package on the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Jar entries are skipped, so only classes compiled into directories are found.
            if (!"file".equals(url.getProtocol())) continue;
            for (String file : new File(url.toURI()).list()) {
                // Drops the six-character suffix, so A$1.class in package com.x gives com.x.A$1;
                // subdirectories are not entered, so subpackages are left out.
                if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
            }
        }
        return names;
    }
}
