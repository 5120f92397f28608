#!/bin/bash
# Makes the server stand-in's TLS key and its self-signed certificate for 127.0.0.1
# (target/stub-tls.p12). The tests and the start command take the same file as their trust store.
set -e
cd "$(dirname "$0")/.."
mkdir -p target
[ -f target/stub-tls.p12 ] || keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=127.0.0.1 -ext SAN=ip:127.0.0.1 -keystore target/stub-tls.p12 -storetype PKCS12 -storepass stubpass
