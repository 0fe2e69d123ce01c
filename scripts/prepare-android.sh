#!/usr/bin/env bash
# Called by Maven (pom.xml, phase generate-sources) with the list of resolved AARs in
# target/aar-classpath.txt. It does what the Android Gradle plugin would:
#  - unpacks each AAR, and puts its classes (classes.jar, libs/*.jar) into target/classes;
#  - builds the hymn database asset from src/main/sql/dbhinario2.sql (sqlite3);
#  - compiles the app's and the libraries' resources with Debian's aapt into target/app.ap_ and
#    R (one R class for the app, its second package and each library), compiled to target/classes;
#  - writes the test_config.properties that points Robolectric at target/app.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."

T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.gmail.dravenex.hinario
# The bindings under app/ui/binding import the R of this second package.
EXTRA_PACKAGES=com.gmail.esdrasdl.hinario

rm -rf "$T/aar" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/assets/databases" "$T/generated-sources/r" \
    "$T/test-classes/com/android/tools"

res_dirs=()
for aar in $(tr ':' '\n' < "$T/aar-classpath.txt" | grep '\.aar$'); do
    dir="$T/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'
    done
    if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
        # AAR resources are made for aapt2; three rewrites let aapt (v1) read them.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
        find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res_dirs+=(-S "$dir/res")
        EXTRA_PACKAGES="$EXTRA_PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done

cp -r src/main/assets/. "$T/assets/"
sqlite3 "$T/assets/databases/dbhinario2.db" < src/main/sql/dbhinario2.sql

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" \
    -A "$T/assets" \
    -J "$T/generated-sources/r" \
    --custom-package "$APP_PACKAGE" \
    --extra-packages "$EXTRA_PACKAGES" \
    -F "$T/app.ap_"

# R is compiled here, so that kotlinc and javac find it in target/classes.
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

echo "android_resource_apk=$PWD/$T/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
