#!/usr/bin/env bash
# Does the Android build's part that Maven can't: unpacks the AARs that the dependency plugin
# copied, puts their classes on the class path (target/classes for the app's, target/test-classes
# for the tests'), makes R and the resource apk with aapt, and tells Robolectric where they are.
# Usage: build/android.sh FRAMEWORK_RES_APK (run by Maven from the project's folder)
set -euo pipefail
framework=$1
target=$PWD/target
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res=() packages=()
for aar in "$target"/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    out=$target/test-classes
    [ -e "$target/aars/main/$name.aar" ] && out=$target/classes
    # MaterialEditText's classes go through jarjar (pom.xml) before they reach the class path.
    if [ "$name" != library-2.1.4 ]; then
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && (cd "$out" && jar xf "$jar" && rm -rf META-INF)
        done
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.cytedor.resumebuilder
PROPS
