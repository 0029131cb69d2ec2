# Unpacks each AAR's classes into target/classes and makes R and the resource APK from the app's and the AARs' res/.
set -e
for a in target/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p target/gen target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $PWD/target/res.apk \
  > target/test-classes/com/android/tools/test_config.properties
