#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources). Unpacks the AARs that copy-dependencies put in
# target/aar: their classes go into target/classes (androidx.test ones into target/test-classes).
# Then Debian's aapt compiles src/main/res with the AARs' res into target/resources.ap_ and writes
# the libraries' R classes into target/generated-sources/aapt. The app's own R.java is committed:
# aapt's copy of it is checked against it (res/values/public.xml keeps the ids) and dropped.
set -euo pipefail
export LC_ALL=C
t=target
rm -rf $t/aar/x $t/generated-sources/aapt
mkdir -p $t/aar/x $t/classes $t/test-classes $t/generated-sources/aapt
res=() packages=()
for scope in main test; do
    classes=$t/classes
    [ $scope = test ] && classes=$t/test-classes
    for aar in $t/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        dir=$t/aar/x/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
        [ $scope = main ] || continue
        if [ -d "$dir/res" ]; then
            # aapt1 wants <item type="id"> where newer AARs write <id>
            grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' || true
            res+=(-S "$dir/res")
        fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" --min-sdk-version 21 --target-sdk-version 34 \
    -J $t/generated-sources/aapt -F $t/resources.ap_

# type/name id, one line per int field of an R.java
ids() { awk '/static final class/ {type=$5} /static (final )?int [A-Za-z0-9_]+ ?= ?0x/ {gsub(/[;=]/, " "); print type "/" $(NF-1), $NF}' "$1" | sort; }
generated=$t/generated-sources/aapt/com/solvadex/SmartZX/R.java
join <(ids src/main/java/com/solvadex/SmartZX/R.java) <(ids $generated) |
    awk '$2 != $3 {print "resource id differs from R.java:", $0; bad = 1} END {exit bad}'
rm $generated
