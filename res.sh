#!/bin/sh
# Packages the app's resources into target/app.ap_ with aapt ($1: the android-all jar to link against).
# Ids come from R.java through a generated public.xml; the fonts and icons R names come from npm.
set -e
cd target
(mkdir -p monitor && cd monitor && jar xf ../monitor.aar classes.jar)
R=../src/main/java/com/jaldenia/app/R.java
mkdir -p res/values res/raw res/drawable npm
awk -F'[ =;]+' 'BEGIN { print "<resources>" } / class / { t = $6 }
    /static int/ { n = $5; if (t == "style") gsub("_", ".", n); print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }
    END { print "</resources>" }' $R > res/values/public.xml
cd npm
for p in @expo-google-fonts/fraunces@0.4.1 @expo-google-fonts/inter@0.4.3 @expo-google-fonts/material-symbols@0.4.56 expo-router@59.0.1; do
    mkdir -p node_modules/${p%@*}
    tar xzf "$(npm pack -q $p)" -C node_modules/${p%@*} --strip-components=1
done
find node_modules -type f | while read -r f; do
    n=$(printf %s "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
    case $f in *.ttf) t=raw;; *) t=drawable;; esac
    if grep -q " $n = " ../$R; then cp "$f" ../res/$t/$n.${f##*.}; fi
done
cd ..
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S res -I "$1" -F app.ap_
