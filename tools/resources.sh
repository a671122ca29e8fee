#!/bin/bash
# Resource step of the build (generate-sources), run by the pom: unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path and links the app's
# and the AARs' resources with Debian's aapt (R.java with final ids, target/app.ap_, Robolectric's config).
set -e
B=$(cd "$1" && pwd); T=$B/target; X=$T/aar-unpacked; GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/robolectric/com/android/tools
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
if [ ! "$X/.done" -nt "$B/pom.xml" ]; then
    rm -rf "$X"; mkdir -p "$X" "$T/classes" "$T/test-classes"
    for f in "$T"/aar/*.aar; do
        n=$(basename "$f" .aar); d=$X/$n; mkdir -p "$d"; x "$f" "$d"
        case $n in androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
        for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$out"; done
        # Debian's aapt knows no <id name=".."/> tag: write it as an id item
        [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' \
            -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    done
    rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
    touch "$X/.done"
fi
res=(); pkgs=()
for d in "$X"/*/; do
    case $(basename "$d") in androidx.test.*) continue ;; esac
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
rm -rf "$GEN"; mkdir -p "$GEN" "$CFG"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F "$T/app.ap_" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.veldevio.android\n' \
    "$T/app.ap_" "$B/src/main/AndroidManifest.xml" > "$CFG/test_config.properties"
