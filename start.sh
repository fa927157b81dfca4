#!/usr/bin/env bash
# Starts the app: the server stand-in and SplashActivity under Robolectric; prints each screen it
# reaches (title and visible texts) and saves a picture of it to target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
exec ./build.sh -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
