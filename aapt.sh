# Makes R and target/res.apk for javac and Robolectric.
set -e
cd target
rm -rf x r; mkdir -p x r classes/com/android/tools
for a in $(sed -n 's/.*aar=//p' aars); do
  d=x/${a##*/}; unzip -qod $d $a
  [ -f $d/classes.jar ] && unzip -qod classes $d/classes.jar
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/;s/"android:lStar"/"android_lStar" format="float"/' x/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../AndroidManifest.xml -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk --extra-packages ${P#:}
javac -nowarn -d classes $(find r -name R.java)
printf "android_merged_manifest=$PWD/../AndroidManifest.xml\nandroid_resource_apk=$PWD/res.apk\n" > classes/com/android/tools/test_config.properties
