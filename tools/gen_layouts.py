#!/usr/bin/env python3
"""Writes res/layout/<name>.xml for hand-written view binding classes.

Usage: python3 tools/gen_layouts.py [--res src/main/res] [--src src/main/java] Binding.java...

Each binding names its layout (R.layout.x in inflate), its root type (getRoot()), and the views
bind() looks up by id (with their declared types) or binds as included layouts (XBinding.bind(v)).
The layout gets that root, with those views as direct children in lookup order. A two-argument
inflate(layout, parent) means a <merge> root. A root cast straight into a field (X v = (X) root)
gets the id of that field. Roots that take one child (ScrollView, refresh layouts) get the
views inside one vertical LinearLayout. A TextView/Button whose id names an action (tv_confirm)
gets that word as its text. Layouts that already exist are skipped; bindings of the same layout
are merged. Included bindings are found by class name under --src; an included layout that does
not exist yet is reported and must be written before the set links.
"""
import os
import re
import sys

SHORT_PKGS = ("android.widget.", "android.view.", "android.webkit.")
TEXT_TYPES = {"TextView", "Button", "AppCompatTextView", "AppCompatButton", "MaterialButton"}
WIDE_SMALL = {"TextView", "Button", "ImageView", "ImageButton", "CheckBox", "RadioButton", "Switch",
              "AppCompatTextView", "AppCompatImageView", "SimpleDraweeView", "SketchImageView",
              "RoundSketchImageView", "View"}
SINGLE_CHILD = ("ScrollView", "RefreshLayout")
VIEWGROUP_NAMES = {"ViewGroup", "RadioGroup", "CardView", "Toolbar", "TabLayout", "TableRow"}
ACTIONS = {"confirm", "cancel", "ok", "sure", "submit", "save", "send", "login", "logout", "register",
           "next", "skip", "retry", "delete", "close", "back", "agree", "disagree", "follow", "share",
           "publish", "get", "commit", "apply", "open", "more", "search", "clear", "exit", "edit",
           "refresh", "reply", "report", "block", "buy", "pay", "exchange", "withdraw", "sign",
           "redeem", "bind", "unbind", "change", "copy", "post", "upload", "select", "reset", "done",
           "finish", "continue", "go", "start", "play", "join", "add", "remove", "invite", "receive",
           "complete", "check", "verify", "recharge", "update", "download", "unfollow", "accept",
           "refuse", "quit", "know", "enter", "setting", "settings", "feedback", "logoff", "retrieve",
           "collect", "praise", "do", "comment", "forget", "forgot", "yes", "no", "try", "again", "upgrade"}
NOUNS = {"count", "des", "desc", "tip", "tips", "title", "time", "state", "status", "name", "content",
         "num", "number", "date", "coin", "coins", "day", "days", "type", "detail", "money", "record",
         "deadline", "info", "msg", "hint", "label", "center", "bottom", "top", "progress", "size"}
PREFIXES = ("tv_", "btn_", "bt_", "bn_", "tb_", "txt_", "text_")


def strip_comments(s):
    s = re.sub(r"/\*.*?\*/", "", s, flags=re.S)
    return re.sub(r"//[^\n]*", "", s)


def snake(name):
    return re.sub(r"(?<=[a-z0-9])([A-Z])", r"_\1", name).lower()


class Binding:
    def __init__(self, path):
        src = strip_comments(open(path, encoding="utf-8").read())
        self.path = path
        self.imports = {m.group(1).split(".")[-1]: m.group(1)
                        for m in re.finditer(r"^\s*import\s+([\w.]+)\s*;", src, re.M)}
        self.name = re.search(r"class\s+(\w+)", src).group(1)
        m = re.search(r"\.inflate\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)\s*,\s*\w+\s*(\)|,)", src)
        if not m:
            layout_ref = re.search(r"R\.layout\.(\w+)", src)
            self.layout, self.merge = (layout_ref.group(1) if layout_ref else None), False
        else:
            self.layout, self.merge = m.group(1), m.group(2) == ")"
        self.root_type = re.search(r"\b([\w.]+)\s+getRoot\s*\(", src).group(1)
        self.root_id = None
        self.children = []  # (id, type, included binding class or None)
        bm = re.search(r"static\s+\w+\s+bind\s*\(\s*(?:@\w+\s+)*View\s+(\w+)\s*\)", src)
        if not bm:
            return
        param, body = bm.group(1), src[bm.end():]
        cur, found = None, {}
        tok = re.compile(
            r"\bid\s*=\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*;"
            r"|([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?\w+\.findViewById\(\s*(?:(id)|(?:[\w.]+\.)?R\.id\.(\w+))\s*\)"
            r"|([\w.]+)\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*" + re.escape(param) + r"\s*;"
            r"|(\w+)\s+\w+\s*=\s*([\w.]+)\.bind\(\s*(\w+)\s*\)")
        for t in tok.finditer(body):
            if t.group(1):
                cur = t.group(1)
            elif t.group(3):
                vid = cur if t.group(4) else t.group(5)
                found[t.group(3)] = len(self.children)
                self.children.append([vid, t.group(2), None])
            elif t.group(7):
                if self.root_id is None:
                    self.root_id = snake(self.field_of(src, t.group(7)))
            elif t.group(10) in found:
                self.children[found[t.group(10)]][2] = t.group(9).split(".")[-1]

    def field_of(self, src, var):
        # the constructor parameter that receives local var (the field it fills)
        c = re.search(r"\b%s\s*\(([^)]*)\)\s*\{" % self.name, src)
        n = re.search(r"new\s+%s\s*\(([^;]*)\)\s*;" % self.name, src)
        if c and n:
            params = [p.split()[-1] for p in c.group(1).split(",")]
            args = [re.sub(r"\(\s*[\w.]+\s*\)", "", a).strip() for a in n.group(1).split(",")]
            if var in args and len(args) == len(params):
                return params[args.index(var)]
        return var

    def fq(self, t):
        if "." in t:
            return t
        if t in self.imports:
            return self.imports[t]
        return "android.widget." + t if t not in ("View", "ViewStub", "SurfaceView", "TextureView") \
            else "android.view." + t


def tag(fq):
    return fq.split(".")[-1] if fq.startswith(SHORT_PKGS) else fq


def is_group(fq):
    s = fq.split(".")[-1]
    return s.endswith("Layout") or s in VIEWGROUP_NAMES or s.endswith("ScrollView") or s.endswith("Group")


def label(vid):
    words = vid
    for p in PREFIXES:
        if vid.startswith(p):
            words = vid[len(p):]
            break
    parts = words.split("_")
    if len(parts) > 1 and parts[-1] in ACTIONS and parts[0] not in ACTIONS:
        parts = parts[-1:]
    if len(parts) > 1 and parts[0] in ("no", "not") and parts[1] in ("agree", "accept", "allow", "follow"):
        parts = ["don't"] + parts[1:]
    words = " ".join(parts).strip()
    return words[:1].upper() + words[1:]


def tappable(vid, simple):
    if simple.endswith("Button") or vid.startswith(("btn_", "bt_", "bn_")):
        return True
    words = vid.split("_")[1:]
    return bool(words) and (words[-1] in ACTIONS or (words[0] in ACTIONS and words[-1] not in NOUNS))


def child_xml(vid, fq, indent):
    simple = fq.split(".")[-1]
    w = "wrap_content" if simple in WIDE_SMALL or simple.endswith(("TextView", "ImageView", "Button")) \
        else "match_parent"
    a = ['android:id="@+id/%s"' % vid, 'android:layout_width="%s"' % w,
         'android:layout_height="wrap_content"']
    if simple == "LinearLayout":
        a.append('android:orientation="vertical"')
    if simple in TEXT_TYPES and tappable(vid, simple):
        a.append('android:text="%s"' % label(vid))
    sp = " " * (indent + 4)
    return " " * indent + "<%s\n%s%s />\n" % (tag(fq), sp, ("\n" + sp).join(a))


def main(argv):
    res, src, files = "src/main/res", "src/main/java", []
    it = iter(argv)
    for a in it:
        if a == "--res":
            res = next(it)
        elif a == "--src":
            src = next(it)
        else:
            files.append(a)
    index = {}
    for d, _, fs in os.walk(src):
        for f in fs:
            if f.endswith("Binding.java"):
                index.setdefault(f[:-5], os.path.join(d, f))
    cache = {}

    def load(p):
        if p not in cache:
            cache[p] = Binding(p)
        return cache[p]

    layouts = {}
    for f in files:
        b = load(f)
        if not b.layout:
            print("no layout: " + f, file=sys.stderr)
            continue
        layouts.setdefault(b.layout, []).append(b)
    os.makedirs(os.path.join(res, "layout"), exist_ok=True)
    written = 0
    for name, bs in sorted(layouts.items()):
        out = os.path.join(res, "layout", name + ".xml")
        if os.path.exists(out):
            continue
        b0 = bs[0]
        root_fq = b0.fq(b0.root_type)
        merge = any(b.merge for b in bs)
        root_id = next((b.root_id for b in bs if b.root_id), None)
        kids, seen = [], {}
        for b in bs:
            if b.fq(b.root_type) != root_fq:
                print("%s: root %s vs %s" % (name, b.root_type, root_fq), file=sys.stderr)
            for vid, t, inc in b.children:
                if vid in seen:
                    if seen[vid] != (t, inc):
                        print("%s: %s typed %s and %s" % (name, vid, seen[vid], (t, inc)), file=sys.stderr)
                    continue
                seen[vid] = (t, inc)
                kids.append((vid, b.fq(t), inc))
        body = ""
        ind = 8 if not merge and is_group(root_fq) and root_fq.endswith(SINGLE_CHILD) else 4
        for vid, fq, inc in kids:
            if inc:
                ip = index.get(inc)
                if ip:
                    ib = load(ip)
                    lay = ib.layout
                    if ib.merge:
                        print("%s: include %s has a merge root" % (name, lay), file=sys.stderr)
                else:
                    lay = snake(inc[:-len("Binding")])
                    print("%s: %s not found, assuming layout %s" % (name, inc, lay), file=sys.stderr)
                body += " " * ind + '<include\n%s    android:id="@+id/%s"\n%s    layout="@layout/%s" />\n' % (
                    " " * ind, vid, " " * ind, lay)
            else:
                body += child_xml(vid, fq, ind)
        ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
        if merge:
            xml = "<merge %s>\n%s</merge>\n" % (ns, body)
        else:
            full = re.search(r"(activity|fragment)", name) is not None
            attrs = [ns]
            if root_id:
                attrs.append('android:id="@+id/%s"' % root_id)
            attrs += ['android:layout_width="match_parent"',
                      'android:layout_height="%s"' % ("match_parent" if full else "wrap_content")]
            if root_fq.split(".")[-1] == "LinearLayout":
                attrs.append('android:orientation="vertical"')
            open_tag = "<%s\n    %s" % (tag(root_fq), "\n    ".join(attrs))
            if not kids or not is_group(root_fq):
                if kids:
                    print("%s: root %s is no ViewGroup, children dropped" % (name, root_fq), file=sys.stderr)
                xml = open_tag + " />\n"
            elif ind == 8:
                xml = open_tag + ">\n\n    <LinearLayout\n        android:layout_width=\"match_parent\"\n" \
                    "        android:layout_height=\"wrap_content\"\n        android:orientation=\"vertical\">\n" \
                    + body + "    </LinearLayout>\n</%s>\n" % tag(root_fq)
            else:
                xml = open_tag + ">\n\n" + body + "</%s>\n" % tag(root_fq)
        with open(out, "w", encoding="utf-8") as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n' + xml)
        written += 1
    print("wrote %d layouts" % written)


if __name__ == "__main__":
    main(sys.argv[1:])
