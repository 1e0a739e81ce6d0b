#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied into target/aar and
# target/aar-test, puts their classes on the class paths, rewrites their res/ folders for Debian's aapt (aapt1),
# links src/main/res with them into target/app.ap_ (the resources apk Robolectric loads) and writes the R classes.
set -euo pipefail
shopt -s nullglob
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-x $t/generated-sources/r
stamp=$t/aar-x/.stamp
libs=()
unpack() { # aar, classes dir
    local aar=$1 out=$t/aar-x/$(basename "$1" .aar)
    if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
        rm -rf "$out"; mkdir -p "$out"; unzip -qo "$aar" -d "$out"
        for j in "$out"/classes.jar "$out"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
    fi
    true
}
for a in $t/aar/*.aar; do unpack "$a" $t/classes; libs+=("$t/aar-x/$(basename "$a" .aar)"); done
for a in $t/aar-test/*.aar; do [ -f "$t/aar/$(basename "$a")" ] || unpack "$a" $t/test-classes; done
# Resources of the AARs, rewritten for aapt1 (the support library's are left out: androidx stands in for them)
python3 tools/aapt1-fix.py $t/aar-res "${libs[@]}"
args=()
for d in $t/aar-res/*/; do args+=(-S "$d"); done
rm -rf $t/r-main && mkdir -p $t/r-main $t/rtxt
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${args[@]}" -A src/main/assets \
    -J $t/r-main --output-text-symbols $t/rtxt -F $t/app.ap_ \
    --extra-packages com.obrora.escore:com.obrora.commonbase:com.obrora.flutterbase:cn.torsavik.magiccamera.magiccameralib:com.zhihu.matisse
# Each library's R from its own R.txt, with the ids aapt gave
python3 tools/library-r.py $t/rtxt/R.txt $t/r-main $t/generated-sources/r "${libs[@]}"
