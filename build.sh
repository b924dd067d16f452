# Builds the app, links its resources under R.java's numbers and runs its test under Robolectric.
set -e
mvn -q test-compile
cp -r src/main/res target
awk 'BEGIN { print "<resources>" } /class/ { t = $5 }
    /=/ && t !~ /color|style|xml/ { printf "<public type=\"%s\" name=\"%s\" id=\"%d\" />\n", t, $4, $6 }
    /=/ && t == "id" { printf "<item type=\"id\" name=\"%s\" />\n", $4 } END { print "</resources>" }' \
    src/main/java/com/ralnerex/science11405/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test
