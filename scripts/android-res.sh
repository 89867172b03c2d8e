#!/usr/bin/env bash
# The Android part of the Maven build, run at generate-sources:
# - unpacks each AAR that Maven copied to target/aars and puts its classes (classes.jar and libs/*.jar)
#   into target/classes, so that they are on the compile and test class path;
# - moves arouter-api's old support-library references to androidx (Jetifier's job) and relocates the
#   parcelize compiler plugin (see pom.xml);
# - runs Debian's aapt over src/main/res and the AARs' res/ to write R.java (for the app package and,
#   through --extra-packages, for com.zaldeto.core/wallet/model and every library package) and the
#   resources APK that Robolectric reads, with the test_config.properties that points at it.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
pkgs=(com.zaldeto.core com.zaldeto.wallet com.zaldeto.model)
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  if [[ $d == */arouter-api-* ]]; then
    # built against the old support library: moved to androidx, as the Android build's Jetifier does
    java -cp "$t/tools/*" org.pantsbuild.jarjar.Main process scripts/jetifier-rules.txt "$d/classes.jar" "$d/jetified.jar"
    mv "$d/jetified.jar" "$d/classes.jar"
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads <id> only as <item type="id">, and android: attributes without a format
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
    # and a layout's forward @id/ reference only as @+id/
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I $fw --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_ >/dev/null
# parcelize, relocated from the shaded compiler's packages to the plain ones kotlin-maven-plugin runs
echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > $t/tools/rules.txt
java -cp "$t/tools/*" org.pantsbuild.jarjar.Main process $t/tools/rules.txt $t/tools/kotlin-parcelize-compiler.jar $t/tools/parcelize.jar
cat > $t/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.zaldeto.web3
P
