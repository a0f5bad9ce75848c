#!/bin/sh
# Unpacks the AARs in target/aar: classes to target/classes, res/ to the aapt run that makes R.
set -e
cd target
mkdir -p classes aapt/r
libs= pkgs=
for aar in aar/*.aar; do
	dir=${aar%.aar}
	unzip -qo "$aar" -d "$dir"
	[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
	[ -d "$dir/res" ] || continue
	find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
		-e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' {} +
	libs="$libs -S $dir/res"
	pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -J aapt/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $libs \
	--extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F aapt/app.ap_
