#!/usr/bin/env bash
# Turns the AARs that Maven copied to target/aars and src/main/res into R classes and a resources
# apk (aapt2), puts the AARs' classes on the class paths and tells Robolectric where they are.
set -euo pipefail
AAPT2=${1:-/usr/lib/android-sdk/build-tools/debian/aapt2}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/res-zips"
links=() packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        classes=$T/classes
        case "$name" in monitor-*) classes=$T/test-classes ;; esac
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        zip=$T/res-zips/$name.zip
        [ -f "$zip" ] || "$AAPT2" compile --dir "$dir/res" -o "$zip"
        links+=(-R "$zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -f "$T/res-zips/app.zip"
"$AAPT2" compile --dir "$ROOT/src/main/res" -o "$T/res-zips/app.zip"
rm -rf "$T/generated-sources/r"
"$AAPT2" link -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" "${links[@]}" \
    -R "$T/res-zips/app.zip" --auto-add-overlay --java "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.cylanor.bazihero
PROPS
