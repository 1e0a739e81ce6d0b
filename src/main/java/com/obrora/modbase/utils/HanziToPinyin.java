package com.obrora.modbase.utils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;

/**
 * Splits text into tokens: each Chinese character becomes a PINYIN token whose target is its
 * pinyin in capitals (without tones); runs of other characters become one LATIN token (only
 * ASCII) or UNKNOWN token. Spaces separate tokens and are dropped.
 */
public class HanziToPinyin {
    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        /** The original text. */
        public String source;
        /** The pinyin for PINYIN tokens, otherwise the same as source. */
        public String target;

        public Token() {
        }

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    static final HanziToPinyin sInstance = new HanziToPinyin();

    public static HanziToPinyin getInstance() {
        return sInstance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        int runType = Token.LATIN;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == ' ') {
                addRun(tokens, run, runType);
            } else if (Pinyin.isChinese(c)) {
                addRun(tokens, run, runType);
                tokens.add(new Token(Token.PINYIN, String.valueOf(c), Pinyin.toPinyin(c)));
            } else {
                int type = c < 128 ? Token.LATIN : Token.UNKNOWN;
                if (run.length() > 0 && type != runType) {
                    addRun(tokens, run, runType);
                }
                runType = type;
                run.append(c);
            }
        }
        addRun(tokens, run, runType);
        return tokens;
    }

    static void addRun(ArrayList<Token> tokens, StringBuilder run, int type) {
        if (run.length() == 0) {
            return;
        }
        String s = run.toString();
        tokens.add(new Token(type, s, s));
        run.setLength(0);
    }
}
