#!/bin/bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, makes R with
# aapt for the app and every package the code imports R from, and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
pkgs="com.daltetia.psocial:com.daltetia.shoppingcar:com.daltetia.ouyu:com.daltetia.social.shaiyishai:com.daltetia.social.yuehui:com.daltetia.udowsmap:com.mdx.framework:com.melvitix.csiipay:com.taobao.openimui"
resargs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    rm -rf $T/classes/META-INF
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resargs+=(-S "$dir/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$pkgs" -F $T/resources.ap_
# The app's sources hold the Manifest class that aapt makes for the manifest's permission.
find $T/generated-sources/r -name Manifest.java -delete
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.app.taoxin
PROPS
