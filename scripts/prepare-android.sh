#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): unpacks the AARs that copy-dependencies put in target/aar, runs
# Debian's aapt over the app's res, the stand-ins' res and every AAR's res, compiles the R classes it writes,
# and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-unpacked" "$T/res"
rm -rf "$T/res" "$T/generated-sources/r"
mkdir -p "$T/res" "$T/generated-sources/r"

# aapt v1 rejects three aapt2 idioms: rewrite them on copies.
fix_res() {
    find "$1" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$1" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

cp -r src/main/res "$T/res/app"
cp -r stubs/res "$T/res/stubs"
fix_res "$T/res/app"
fix_res "$T/res/stubs"

res_args=(-S "$T/res/app" -S "$T/res/stubs")
packages="com.google.android.libraries.places"
for scope in main test; do
    [ "$scope" = main ] && out="$T/classes" || out="$T/test-classes"
    for aar in "$T/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$T/aar-unpacked/$name"
        if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir"
            unzip -q -o "$aar" -d "$dir"
        fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
        done
        if [ "$scope" = main ]; then
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            [ -n "$pkg" ] && packages="$packages:$pkg"
            if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
                cp -r "$dir/res" "$T/res/$name"
                fix_res "$T/res/$name"
                res_args+=(-S "$T/res/$name")
            fi
        fi
    done
done

# The jars' META-INF (versions, module names) is not needed on the class path.
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
    "${assets[@]}" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$packages" -F "$T/resources.ap_"

javac --release 11 -nowarn -d "$T/classes" $(find "$T/generated-sources/r" -name '*.java')

base=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/resources.ap_
android_custom_package=com.ixvonia.renetsheets
EOF
