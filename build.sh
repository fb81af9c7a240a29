#!/bin/bash
# Builds without Gradle: npm brings Capacitor, Maven the AARs, aapt links the resources.
set -e
command -v aapt >/dev/null || { apt-get update -q && apt-get install -yq aapt; }
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mkdir -p target/src target/x
S="-S $C/res" P=
for a in target/aar/*.aar; do
  d=target/x/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
sed -i 's/<id name=/<item type="id" name=/' target/x/*/res/values/values.xml
aapt package -m -f -M src/main/AndroidManifest.xml $S --auto-add-overlay -A src/main/assets -A $C/assets \
  -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -F target/app.apk -J target/src \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
cp -r src/main/java/. $C/java/. target/src
mvn test
