#!/bin/bash
# Unpacks Payara Server into target/ once, starts its domain and deploys both parts, EJB module first.
set -e
cd "$(dirname "$0")"
[ -d target/payara5 ] || mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:unpack \
    -DoutputDirectory=target -Dartifact=fish.payara.distributions:payara:5.2022.5:zip
asadmin=target/payara5/bin/asadmin
$asadmin start-domain
$asadmin deploy --force 001_enumtest/target/001_enumtest-1.0.jar
$asadmin deploy --force 002_enumtest/target/002_enumtest-1.0.war
echo http://localhost:8080/002_enumtest-1.0/TheServlet
