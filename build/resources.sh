#!/usr/bin/env bash
# Copies the sources that build/excluded.txt does not list, builds R and the resource table from
# src/main/res and the unpacked AARs, and puts the AARs' classes on the class path.
set -euo pipefail
t=target; mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
rm -rf $t/included-sources; mkdir -p $t/included-sources
grep -v "^#" build/excluded.txt | sed "/^$/d; s|^|./|" > $t/excluded.lst
tar -C src/main/java -cf - --anchored --exclude-from=$t/excluded.lst --exclude='*.2.java' . | tar -C $t/included-sources -xf -
args=(); pkgs=(app app.binding com.zalnevan.feedback com.zalnevan.uc com.zalnevan.jbui com.dordenia.common com.zalnevan.permission)
for f in $t/aar/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt reads <item type="id"> where newer AARs write <id>
    [ -d "$d/res" ] && find "$d/res" -name "*.xml" -path "*values*" -exec sed -i 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' {} +
    touch "$d/.done"
  fi
  jar=$t/classes; case "$f" in */monitor.aar) jar=$t/test-classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$jar"
  for l in "$d"/libs/*.jar; do [ -f "$l" ] && unzip -qo "$l" -d "$jar"; done
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# com.elravia.scanner.AppResources is the same table under another name
sed 's/public final class R {/public final class AppResources {/' $t/generated-sources/r/com/elravia/scanner/R.java \
  > $t/generated-sources/r/com/elravia/scanner/AppResources.java
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elravia.scanner
P
