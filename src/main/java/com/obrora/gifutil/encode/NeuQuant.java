package com.obrora.gifutil.encode;

/**
 * Reduces the colours of one frame to a 256-entry palette with a self-organising (Kohonen)
 * network, after Anthony Dekker's NeuQuant algorithm. The input is packed B,G,R bytes; process()
 * trains the network and returns the palette as B,G,R triples, and map() then gives the palette
 * index closest to a colour.
 */
public class NeuQuant {

    static final int NET_SIZE = 256; // number of colours in the palette
    static final int MAX_NET_POS = NET_SIZE - 1;

    // Four primes near 500; a picture length that none of them divides gives a sampling step
    // that visits pixels spread over the whole frame.
    static final int PRIME1 = 499;
    static final int PRIME2 = 491;
    static final int PRIME3 = 487;
    static final int PRIME4 = 503;
    static final int MIN_PICTURE_BYTES = 3 * PRIME4;

    // colour values are held with 4 extra fraction bits while training
    static final int NET_BIAS_SHIFT = 4;
    static final int N_CYCLES = 100; // learning-rate / radius updates per training run

    // frequency and bias are 16-bit fixed point
    static final int INT_BIAS_SHIFT = 16;
    static final int INT_BIAS = 1 << INT_BIAS_SHIFT;
    static final int GAMMA_SHIFT = 10;
    static final int BETA_SHIFT = 10;
    static final int BETA = INT_BIAS >> BETA_SHIFT; // 1/1024
    static final int BETA_GAMMA = INT_BIAS << (GAMMA_SHIFT - BETA_SHIFT);

    // neighbourhood radius, starting at 1/8 of the network
    static final int INIT_RAD = NET_SIZE >> 3;
    static final int RADIUS_BIAS_SHIFT = 6;
    static final int RADIUS_BIAS = 1 << RADIUS_BIAS_SHIFT;
    static final int INIT_RADIUS = INIT_RAD * RADIUS_BIAS;
    static final int RADIUS_DEC = 30; // radius shrinks by 1/30 each cycle

    // learning rate
    static final int ALPHA_BIAS_SHIFT = 10;
    static final int INIT_ALPHA = 1 << ALPHA_BIAS_SHIFT;
    static final int RAD_BIAS_SHIFT = 8;
    static final int RAD_BIAS = 1 << RAD_BIAS_SHIFT;
    static final int ALPHA_RAD_BIAS_SHIFT = ALPHA_BIAS_SHIFT + RAD_BIAS_SHIFT;
    static final int ALPHA_RAD_BIAS = 1 << ALPHA_RAD_BIAS_SHIFT;

    int alphaDec;

    byte[] thePicture; // B,G,R bytes
    int lengthCount; // number of bytes used from thePicture
    int sampleFac; // 1 = every pixel trains the net, up to 30 = one pixel in 30

    /** Each neuron holds b, g, r and, after unbiasNet, its original index. */
    int[][] network = new int[NET_SIZE][4];
    /** For a green value, where the search in the green-sorted network starts. */
    int[] netIndex = new int[256];
    int[] bias = new int[NET_SIZE];
    int[] freq = new int[NET_SIZE];
    int[] radPower = new int[INIT_RAD];

    /**
     * @param thepic B,G,R bytes of the frame
     * @param len    number of bytes to use (three per pixel)
     * @param sample sampling factor 1..30; lower trains on more pixels and gives better colours
     */
    public NeuQuant(byte[] thepic, int len, int sample) {
        thePicture = thepic;
        lengthCount = len;
        if (sample < 1) {
            sample = 1;
        } else if (sample > 30) {
            sample = 30;
        }
        sampleFac = sample;

        // Neurons start evenly spaced along the grey axis.
        for (int i = 0; i < NET_SIZE; i++) {
            int[] p = network[i];
            int v = (i << (NET_BIAS_SHIFT + 8)) / NET_SIZE;
            p[0] = v;
            p[1] = v;
            p[2] = v;
            freq[i] = INT_BIAS / NET_SIZE;
            bias[i] = 0;
        }
    }

    /**
     * Trains the network on the picture, prepares the lookup index and returns the palette:
     * NET_SIZE entries of B,G,R bytes, entry n being palette index n.
     */
    public byte[] process() {
        learn();
        unbiasNet();
        buildIndex();
        return colorMap();
    }

    byte[] colorMap() {
        byte[] map = new byte[3 * NET_SIZE];
        int[] order = new int[NET_SIZE];
        for (int i = 0; i < NET_SIZE; i++) {
            order[network[i][3]] = i;
        }
        int k = 0;
        for (int i = 0; i < NET_SIZE; i++) {
            int[] p = network[order[i]];
            map[k++] = (byte) p[0];
            map[k++] = (byte) p[1];
            map[k++] = (byte) p[2];
        }
        return map;
    }

    /**
     * Drops the fraction bits and records each neuron's palette index before the network is
     * re-ordered by buildIndex.
     */
    void unbiasNet() {
        for (int i = 0; i < NET_SIZE; i++) {
            network[i][0] >>= NET_BIAS_SHIFT;
            network[i][1] >>= NET_BIAS_SHIFT;
            network[i][2] >>= NET_BIAS_SHIFT;
            network[i][3] = i;
        }
    }

    /**
     * Sorts the network by green and fills netIndex, so map() can start near the right green.
     */
    void buildIndex() {
        int previousCol = 0;
        int startPos = 0;
        for (int i = 0; i < NET_SIZE; i++) {
            int[] p = network[i];
            int smallPos = i;
            int smallVal = p[1];
            for (int j = i + 1; j < NET_SIZE; j++) {
                if (network[j][1] < smallVal) {
                    smallPos = j;
                    smallVal = network[j][1];
                }
            }
            if (smallPos != i) {
                int[] q = network[smallPos];
                network[smallPos] = p;
                network[i] = q;
            }
            if (smallVal != previousCol) {
                netIndex[previousCol] = (startPos + i) >> 1;
                for (int j = previousCol + 1; j < smallVal; j++) {
                    netIndex[j] = i;
                }
                previousCol = smallVal;
                startPos = i;
            }
        }
        netIndex[previousCol] = (startPos + MAX_NET_POS) >> 1;
        for (int j = previousCol + 1; j < 256; j++) {
            netIndex[j] = MAX_NET_POS;
        }
    }

    /**
     * Returns the palette index whose colour is nearest (city-block distance) to b, g, r.
     * Only valid after process().
     */
    public int map(int b, int g, int r) {
        int bestD = 1000; // larger than any possible distance
        int best = -1;
        int i = netIndex[g & 0xff];
        int j = i - 1;
        while (i < NET_SIZE || j >= 0) {
            if (i < NET_SIZE) {
                int[] p = network[i];
                int dist = p[1] - g;
                if (dist >= bestD) {
                    i = NET_SIZE; // greens only grow from here on
                } else {
                    i++;
                    dist = Math.abs(dist) + Math.abs(p[0] - b);
                    if (dist < bestD) {
                        dist += Math.abs(p[2] - r);
                        if (dist < bestD) {
                            bestD = dist;
                            best = p[3];
                        }
                    }
                }
            }
            if (j >= 0) {
                int[] p = network[j];
                int dist = g - p[1];
                if (dist >= bestD) {
                    j = -1; // greens only shrink from here on
                } else {
                    j--;
                    dist = Math.abs(dist) + Math.abs(p[0] - b);
                    if (dist < bestD) {
                        dist += Math.abs(p[2] - r);
                        if (dist < bestD) {
                            bestD = dist;
                            best = p[3];
                        }
                    }
                }
            }
        }
        return best;
    }

    void learn() {
        if (lengthCount < MIN_PICTURE_BYTES) {
            sampleFac = 1;
        }
        alphaDec = 30 + ((sampleFac - 1) / 3);
        byte[] p = thePicture;
        int pix = 0;
        int lim = lengthCount;
        int samplePixels = lengthCount / (3 * sampleFac);
        int delta = samplePixels / N_CYCLES;
        if (delta == 0) {
            delta = 1;
        }
        int alpha = INIT_ALPHA;
        int radius = INIT_RADIUS;

        int rad = radius >> RADIUS_BIAS_SHIFT;
        if (rad <= 1) {
            rad = 0;
        }
        fillRadPower(rad, alpha);

        int step;
        if (lengthCount < MIN_PICTURE_BYTES) {
            step = 3;
        } else if ((lengthCount % PRIME1) != 0) {
            step = 3 * PRIME1;
        } else if ((lengthCount % PRIME2) != 0) {
            step = 3 * PRIME2;
        } else if ((lengthCount % PRIME3) != 0) {
            step = 3 * PRIME3;
        } else {
            step = 3 * PRIME4;
        }

        int i = 0;
        while (i < samplePixels) {
            int b = (p[pix] & 0xff) << NET_BIAS_SHIFT;
            int g = (p[pix + 1] & 0xff) << NET_BIAS_SHIFT;
            int r = (p[pix + 2] & 0xff) << NET_BIAS_SHIFT;
            int j = contest(b, g, r);

            alterSingle(alpha, j, b, g, r);
            if (rad != 0) {
                alterNeighbours(rad, j, b, g, r);
            }

            pix += step;
            if (pix >= lim) {
                pix -= lengthCount;
            }

            i++;
            if (i % delta == 0) {
                alpha -= alpha / alphaDec;
                radius -= radius / RADIUS_DEC;
                rad = radius >> RADIUS_BIAS_SHIFT;
                if (rad <= 1) {
                    rad = 0;
                }
                fillRadPower(rad, alpha);
            }
        }
    }

    void fillRadPower(int rad, int alpha) {
        int rad2 = rad * rad;
        for (int i = 0; i < rad; i++) {
            radPower[i] = alpha * (((rad2 - i * i) * RAD_BIAS) / rad2);
        }
    }

    /**
     * Moves neuron i towards b, g, r by alpha / INIT_ALPHA of the distance.
     */
    void alterSingle(int alpha, int i, int b, int g, int r) {
        int[] n = network[i];
        n[0] -= (alpha * (n[0] - b)) / INIT_ALPHA;
        n[1] -= (alpha * (n[1] - g)) / INIT_ALPHA;
        n[2] -= (alpha * (n[2] - r)) / INIT_ALPHA;
    }

    /**
     * Moves the neurons within rad of i towards b, g, r, less the further away they are.
     */
    void alterNeighbours(int rad, int i, int b, int g, int r) {
        int lo = Math.max(i - rad, -1);
        int hi = Math.min(i + rad, NET_SIZE);
        int j = i + 1;
        int k = i - 1;
        int m = 1;
        while ((j < hi) || (k > lo)) {
            int a = radPower[m++];
            if (j < hi) {
                int[] p = network[j++];
                p[0] -= (a * (p[0] - b)) / ALPHA_RAD_BIAS;
                p[1] -= (a * (p[1] - g)) / ALPHA_RAD_BIAS;
                p[2] -= (a * (p[2] - r)) / ALPHA_RAD_BIAS;
            }
            if (k > lo) {
                int[] p = network[k--];
                p[0] -= (a * (p[0] - b)) / ALPHA_RAD_BIAS;
                p[1] -= (a * (p[1] - g)) / ALPHA_RAD_BIAS;
                p[2] -= (a * (p[2] - r)) / ALPHA_RAD_BIAS;
            }
        }
    }

    /**
     * Finds the neuron to train: the nearest one, corrected by a bias that favours neurons which
     * have rarely won, so every palette entry ends up in use. Also updates the win frequencies.
     */
    int contest(int b, int g, int r) {
        int bestD = Integer.MAX_VALUE;
        int bestBiasD = bestD;
        int bestPos = -1;
        int bestBiasPos = -1;

        for (int i = 0; i < NET_SIZE; i++) {
            int[] n = network[i];
            int dist = Math.abs(n[0] - b) + Math.abs(n[1] - g) + Math.abs(n[2] - r);
            if (dist < bestD) {
                bestD = dist;
                bestPos = i;
            }
            int biasDist = dist - ((bias[i]) >> (INT_BIAS_SHIFT - NET_BIAS_SHIFT));
            if (biasDist < bestBiasD) {
                bestBiasD = biasDist;
                bestBiasPos = i;
            }
            int betaFreq = (freq[i] >> BETA_SHIFT);
            freq[i] -= betaFreq;
            bias[i] += (betaFreq << GAMMA_SHIFT);
        }
        freq[bestPos] += BETA;
        bias[bestPos] -= BETA_GAMMA;
        return bestBiasPos;
    }
}
