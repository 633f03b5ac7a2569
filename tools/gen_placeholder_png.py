#!/usr/bin/env python3
"""Writes plain solid-colour PNG placeholders for missing drawable/mipmap art.

Usage: python3 tools/gen_placeholder_png.py [--res src/main/res] drawable/name mipmap/name ...

Each name becomes res/<type>/<name>.png unless a file of that name already exists in any folder of that type. Size: 48x48 for icons,
96x48 for button/label backgrounds, 180x320 for splash/intro/launch pictures. Colour: names with a
"selected/on/done" word are red, names with a "normal/off/unset" word are grey, others get a
colour from a fixed palette picked by name; names that differ only in such a state word never
share a colour.
"""
import os
import re
import struct
import sys
import zlib

ACTIVE = {"select", "selected", "sel", "on", "checked", "agreed", "success", "signed", "is",
          "open", "red", "yz", "ydz", "ysc", "yrz", "complete", "completed", "get", "input"}
INACTIVE = {"normal", "un", "unselect", "uninput", "unable", "off", "not", "no", "gray", "grey",
            "close", "wxz", "xdz", "dz", "sc", "un_sign", "gray", "disable"}
PALETTE = [(0x1E, 0x88, 0xE5), (0x43, 0xA0, 0x47), (0xFB, 0x8C, 0x00), (0x8E, 0x24, 0xAA),
           (0x00, 0xAC, 0xC1), (0x6D, 0x4C, 0x41), (0xD8, 0x1B, 0x60), (0x3F, 0x51, 0xB5),
           (0xC0, 0xCA, 0x33), (0x54, 0x6E, 0x7A), (0xF4, 0x51, 0x1E), (0x00, 0x89, 0x7B)]
RED, GREY = (0xF7, 0x32, 0x1C), (0xB9, 0xBE, 0xC7)


def png(w, h, rgb):
    row = b"\x00" + bytes(rgb) * w
    raw = zlib.compress(row * h, 9)

    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", raw) + chunk(b"IEND", b""))


def size(name):
    if re.search(r"launch|start_bg|introduce|splash", name):
        return 180, 320
    if re.search(r"(^|_)bg(_|$)", name):
        return 96, 48
    return 48, 48


def state(name):
    words = name.split("_")
    if any(w in ACTIVE for w in words):
        return RED
    if any(w in INACTIVE for w in words):
        return GREY
    return None


def main(argv):
    res, names = "src/main/res", []
    it = iter(argv)
    for a in it:
        if a == "--res":
            res = next(it)
        else:
            names.append(a)
    used = {}
    written = 0
    for full in names:
        typ, name = full.split("/", 1)
        if any(os.path.exists(os.path.join(res, d, name + ext))
               for d in os.listdir(res) if d == typ or d.startswith(typ + "-")
               for ext in (".png", ".xml", ".jpg", ".webp", ".9.png")):
            continue
        key = typ + "/" + "_".join(w for w in name.split("_") if w not in ACTIVE | INACTIVE)
        rgb = state(name) or PALETTE[zlib.crc32(name.encode()) % len(PALETTE)]
        taken = used.setdefault(key, [])
        i = 0
        while rgb in taken:
            rgb = PALETTE[(zlib.crc32(name.encode()) + i) % len(PALETTE)]
            i += 1
        taken.append(rgb)
        out = os.path.join(res, typ)
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, name + ".png"), "wb") as fh:
            fh.write(png(*size(name), rgb))
        written += 1
    print("wrote %d placeholders" % written)


if __name__ == "__main__":
    main(sys.argv[1:])
