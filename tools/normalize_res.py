#!/usr/bin/env python3
"""Rewrites aapt2-only syntax in an unpacked AAR's res/ into what aapt v1 takes."""
import os, re, sys

root = sys.argv[1]
for dirpath, _, files in os.walk(root):
    values = os.path.basename(dirpath).startswith("values")
    for name in files:
        if not name.endswith(".xml"):
            continue
        path = os.path.join(dirpath, name)
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if values:
            new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
