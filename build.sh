set -e
which aapt2 || { apt-get update; apt-get install -y aapt; }
rm -rf target; mkdir -p target/r
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
npm pack -q @capacitor/android@5.7.8
tar xzf *.tgz
C=package/capacitor/src/main
for a in dep/*.aar; do
  d=${a%.aar}; unzip -q $a -d $d; mv $d/classes.jar $d.jar
  [ ! -d $d/res ] || aapt2 compile -o r/${d#dep/}.zip --dir $d/res
  P=$P:$(grep -oP 'package="\K[^"]*' $d/AndroidManifest.xml)
done
aapt2 compile -o r/c.zip --dir $C/res
aapt2 compile -o r/a.zip --dir ../src/main/res
aapt2 link -o app.apk -I dep/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets \
  --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} r/*.zip
javac -d classes -cp "dep/*" $(find ../src/main/java ../src/test/java $C/java gen -name '*.java')
java -cp "classes:../src/test/resources:dep/*" org.junit.runner.JUnitCore tz.co.absolutesolutions.projectcosting.MainActivityTest
